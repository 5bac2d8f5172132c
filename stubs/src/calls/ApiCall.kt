// Stands for retrofit2.Call.
package calls

typealias ApiCall = retrofit2.Call<Any?>
