// Stands for androidx.navigation.compose.ComposeNavigator.
package f3

typealias i_2 = androidx.navigation.compose.ComposeNavigator
