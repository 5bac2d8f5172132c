// Stands for androidx.activity.ComponentActivity (the base of the app's Compose activities).
package d

typealias m_2 = androidx.activity.ComponentActivity
