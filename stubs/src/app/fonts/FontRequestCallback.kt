// Stands for androidx.core.provider.FontsContractCompat.FontRequestCallback.
package app.fonts

typealias FontRequestCallback = androidx.core.provider.FontsContractCompat.FontRequestCallback
