/*
 * Holds drawing and tracking helpers. LoadingDots draws a row of icons, each filled from left to
 * right by its share of a progress value, and can report clicks on them. toTrackingKey turns any
 * key object into a ScopeKey of id, type name and screen name. Activities take a separate path
 * built from their component name. isUtf8CharStart tells whether a byte can begin an encoded
 * character.
 */
package app.ui2

import android.app.Activity
import android.content.ComponentName
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import app.tracking.ScopeKey

@Composable
fun LoadingDots(
    modifier: Modifier,
    size: Dp,
    progress: Double,
    dotCount: Int = 5,
    icon: ImageVector,
    color1: Color,
    color2: Color,
    animated: Boolean,
    onClick: (Int) -> Unit = {}
) {
    Row(modifier = modifier) {
        for (index in 1..dotCount) {
            // Each dot takes one unit of progress, so with progress 2.4 dots 1 and 2 get 1, dot 3
            // gets 0.4 and later dots get 0.
            val p = (progress - index + 1).coerceIn(0.0, 1.0).toFloat()

            Box {
                var clickModifier: Modifier = Modifier
                // Clicks are wired only when animated is true; the reported index is 1-based, and
                // no ripple or interaction state is shown.
                if (animated) {
                    clickModifier = clickModifier.clickable(interactionSource = null, indication = null) {
                        onClick(index)
                    }
                }
                // Offscreen compositing makes the SrcIn rectangles blend only with the icon's own
                // pixels, so the icon keeps its shape and alpha and only its colour changes.
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .size(size)
                        .then(clickModifier)
                        .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                        .drawWithContent {
                            drawContent()
                            // Tints the filled part of the icon with color1 and the rest with color2
                            val filledWidth = this.size.width * p
                            drawRect(
                                color = color1,
                                size = Size(filledWidth, this.size.height),
                                blendMode = BlendMode.SrcIn
                            )
                            drawRect(
                                color = color2,
                                topLeft = Offset(filledWidth, 0f),
                                size = Size(this.size.width - filledWidth, this.size.height),
                                blendMode = BlendMode.SrcIn
                            )
                        }
                )
            }
        }
    }
}

/**
 * A non-null screenName always overrides the derived screen name. Only the id and type name come
 * from the key.
 */
fun toTrackingKey(key: Any, screenName: String?): ScopeKey {
    val componentName: ComponentName? = if (key is Activity) key.componentName else null
    return if (componentName == null) {
        val type = key::class.java
        // Strings and numbers use their text for all three parts, so the key "home" gives home,
        // home, home. An enum constant HOME of class p.Screen gives the id p.Screen@HOME, the type
        // p.Screen.HOME and the screen HOME.
        val id = when (key) {
            is String -> key
            is Number -> key.toString()
            is Enum<*> -> "${type.name}@${key.name}"
            else -> key.toString()
        }
        // canonicalName is null for anonymous and local classes, so simpleName is the fallback
        // there.
        val typeName = when (key) {
            is String -> key
            is Number -> key.toString()
            is Enum<*> -> "${type.name}.${key.name}"
            else -> type.canonicalName ?: type.simpleName
        }
        val screenName2 = screenName ?: when (key) {
            is String -> key
            is Number -> key.toString()
            is Enum<*> -> key.name
            else -> type.name
        }
        ScopeKey(id, typeName, screenName2)
    } else {
        // The identity hash keeps two live instances of the same Activity class apart.
        val id = "${componentName.className}@${System.identityHashCode(key)}"
        // Qualifies the class name only when it has no dot, so package com.x with class Main gives
        // com.x.Main. Names already prefixed, names with other dots and names under an empty
        // package are kept as they are.
        val componentName2 = if (componentName.packageName.length == 0) {
            componentName.className
        } else if (componentName.className.startsWith("${componentName.packageName}.")) {
            componentName.className
        } else if (componentName.className.indexOf('.') == -1) {
            "${componentName.packageName}.${componentName.className}"
        } else {
            componentName.className
        }
        val screenName2 = screenName ?: componentName.className
        ScopeKey(id, componentName2, screenName2)
    }
}

// Bytes from -128 to -65 are UTF-8 continuation bytes
fun isUtf8CharStart(byte: Byte): Boolean {
    // For example, 0xC3 is -61 as a signed Byte and counts as a start, while 0xA9 is -87 and does
    // not.
    return byte > -65
}
