// Stands for com.google.accompanist.permissions.PermissionStatus (the permission's status in accompanist-permissions).
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.permissions

typealias PermissionStatus = com.google.accompanist.permissions.PermissionStatus
