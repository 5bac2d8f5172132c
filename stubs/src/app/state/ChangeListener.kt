// Stands for a listener told of one changed entry.
package app.state

interface ChangeListener
