// Stands for androidx.camera.view.PreviewView.ScaleType.
package W

typealias i_2 = androidx.camera.view.PreviewView.ScaleType
