// Stands for com.google.firebase.installations.FirebaseInstallationsApi (not served): looked up in a component container only.
package installations

interface InstallationIdProvider
