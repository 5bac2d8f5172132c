// Stands for a library state holder created empty by the merged holder (kind 29); only held.
package state

class StateStore
