// Stands for androidx.core.util.Preconditions.checkState with the message first (same as checks.Preconditions).
package app.ui.screens

typealias Checks = checks.Preconditions
