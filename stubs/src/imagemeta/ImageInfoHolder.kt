// Stands for the androidx.camera.core.ImageInfo handed to SettableImageProxy (the snapshot's info).
package imagemeta

import androidx.camera.core.ImageInfo
import imageinfo.ImageInfoSnapshot

class ImageInfoHolder(snapshot: ImageInfoSnapshot) : ImageInfo by snapshot.info
