// Stand-in for a class named nowhere else in the tree, only cast to (the value of ga.c_2's Lazy).
package Ae

open class c_2
