// Stands for Firebase Remote Config's personalization logger (not served): state holds (unused, the analytics
// connector provider, the choice already logged per key).
package app.personalization

class PersonalizationTracker(@JvmField val state: Triple<Any?, Any?, Any?>)
