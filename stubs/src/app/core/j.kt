// Stands for androidx.appcompat.app.AppCompatActivity under its short name (the session-replay SDK's deep link
// activity extends it; app.core holds appcompat's R8 names).
package app.core

typealias j = androidx.appcompat.app.AppCompatActivity
