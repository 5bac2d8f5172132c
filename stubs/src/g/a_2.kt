// Stands for the Parcelable type that app.ui.screens.getParcelableCompat reads from a Bundle; the
// class is not named anywhere else in the tree, so it reads any android.os.Parcelable.
package g

typealias a_2 = android.os.Parcelable
