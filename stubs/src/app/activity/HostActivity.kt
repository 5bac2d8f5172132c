// Stands for androidx.activity.ComponentActivity (the activity whose window the system-bar effect styles).
package app.activity

typealias HostActivity = androidx.activity.ComponentActivity
