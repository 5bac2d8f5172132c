// Stand-in for Firebase's FirebaseOptions as App Distribution's client takes it (Firebase is not served): held only.
package core

class AppConfig
