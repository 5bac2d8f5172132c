// Stands for androidx.lifecycle.MutableLiveData (the live state CameraX's copies observe).
package androidx.lifecycle

typealias G_2<T> = MutableLiveData<T>
