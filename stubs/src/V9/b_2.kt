// Stands for com.google.gson.annotations.SerializedName (gson).
package V9

typealias b_2 = com.google.gson.annotations.SerializedName
