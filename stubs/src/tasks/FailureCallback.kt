// Stands for com.google.android.gms.tasks.OnFailureListener.
package tasks

interface FailureCallback : com.google.android.gms.tasks.OnFailureListener
