// Stands for androidx.window.core.layout.WindowSizeClass.
package D3

typealias b_2 = androidx.window.core.layout.WindowSizeClass
