// Stands for the gms client API handle passed to a remote call (not served); only passed through.
package binder

interface ClientApi
