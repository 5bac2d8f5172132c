// Stands for androidx.appcompat.app.AppCompatActivity (the activity whose getDelegate() app.core.SavedStateRestorer checks).
package app.core

typealias DelegatingActivity = androidx.appcompat.app.AppCompatActivity
