// Stands for the continuation object of the gms app set id request (library code, not served); it only selects
// the holder's role when passed to a constructor.
package appset

class RefreshContinuation
