// Stands for androidx.navigation.NavGraph.
package e3

typealias H_2 = androidx.navigation.NavGraph
