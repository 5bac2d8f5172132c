// Stands for androidx.collection.MutableObjectList (a list of the interactions a link's state still holds).
package a0

typealias M_2 = androidx.collection.MutableObjectList<Any?>
