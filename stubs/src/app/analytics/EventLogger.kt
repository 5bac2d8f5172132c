// Stands for Firebase Analytics' connector interface (not served).
package app.analytics

interface EventLogger
