// Stand-in for the connection kind the merged no-op answers (MOBILE).
package F5

enum class c_2 {
    MOBILE,
    WIFI,
    NONE,
}
