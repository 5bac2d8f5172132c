// Stand for material3's RangeSliderState (O2_2), SliderColors (E3_2) and NavigationDrawerItemColors (c2_2), as the
// restart lambda app.lambdas.ComposeDispatchLambda hands them back to RangeSlider and NavigationDrawerItem.
package D0

typealias O2_2 = androidx.compose.material3.RangeSliderState
typealias E3_2 = androidx.compose.material3.SliderColors
typealias c2_2 = androidx.compose.material3.NavigationDrawerItemColors
