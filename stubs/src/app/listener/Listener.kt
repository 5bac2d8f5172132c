// Stand-in for the listener type an R8-merged source holder keeps (only held; no member is called).
package app.listener

interface Listener
