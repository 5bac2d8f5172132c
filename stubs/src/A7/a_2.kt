// Stands for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable (a gms request parcel).
package A7

typealias a_2 = com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
