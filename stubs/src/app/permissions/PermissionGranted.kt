// Stands for com.google.accompanist.permissions.PermissionStatus.Granted (the granted status object).
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.permissions

typealias PermissionGranted = com.google.accompanist.permissions.PermissionStatus.Granted
