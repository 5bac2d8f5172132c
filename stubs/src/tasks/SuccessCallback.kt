// Stands for com.google.android.gms.tasks.OnSuccessListener.
package tasks

interface SuccessCallback : com.google.android.gms.tasks.OnSuccessListener<Any?>
