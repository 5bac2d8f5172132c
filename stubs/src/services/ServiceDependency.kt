// Stand-ins for two dependencies of the Firebase component that app.async.ViewCaptureHelper builds (Firebase is not
// served): no members are called.
package services

class ServiceDependency

class ServiceRegistry
