/*
 * Holds a Compose completion screen and two unrelated I/O helpers. doneButton fills the screen
 * with a weighted, centered column of icon, title and body text, then a full-width primary button
 * that runs the given navigation callback, then space for the navigation bar. closeFinally closes
 * a resource while keeping any earlier failure as the primary exception. handshakeFromSession
 * turns an SSLSession into an OkHttp Handshake and rejects sessions that report no negotiated
 * cipher suite or protocol.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.navigation2.NavigationThunk
import app.ui.text.bodyText
import app.ui.text.titleText
import app.theme.Dimens
import app.ui.theme.Palette
import app.ui.theme.ThemeColor
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.TlsVersion
import okhttp3.internal.immutableListOf
import java.io.IOException
import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession

object ComposeAndTlsHelpers {

    @Composable
    fun doneButton(onClickDone: NavigationThunk) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) makes this column take all the height the button column leaves, which
            // pushes the button to the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = Dimens.contentHorizontal, vertical = Dimens.contentVertical),
                verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only the icon tint goes through resolveColor; the texts below are given their
                // ThemeColor pairs directly.
                Icon(
                    painter = painterResource(2131231053),
                    contentDescription = null,
                    tint = resolveColor(ThemeColor(Palette.iconFirst, Palette.iconSecond))
                )
                titleText(
                    text = stringResource(2131886986),
                    color = ThemeColor(Palette.titleFirst, Palette.titleSecond)
                )
                bodyText(
                    text = stringResource(2131886985),
                    color = ThemeColor(Palette.bodyFirst, Palette.bodySecond),
                    textAlign = TextAlign.Center
                )
            }

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                primaryButton(
                    text = stringResource(2131886466),
                    modifier = Modifier
                        .padding(horizontal = Dimens.buttonHorizontal, vertical = Dimens.contentHorizontal)
                        .fillMaxWidth(),
                    onClick = onClickDone
                )
                // A spacer with no size of its own takes the height of the navigation bar inset,
                // so the button sits above that bar.
                Spacer(Modifier.navigationBarsPadding())
            }
        }
    }

    /**
     * A null closeable is ignored. With no earlier failure, an exception from close propagates.
     * With one, a close failure is added to cause as suppressed and is not rethrown here, so the
     * caller can rethrow the original.
     */
    fun closeFinally(closeable: AutoCloseable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> {
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
            }
        }
    }

    @Throws(IOException::class)
    fun handshakeFromSession(session: SSLSession): Handshake {

        // A missing cipher suite or protocol gives IllegalStateException, while the placeholder
        // values checked below give IOException, so only the latter reach callers that catch
        // IOException.
        val cipherSuiteString = session.cipherSuite
            ?: throw IllegalStateException("cipherSuite == null")

        // These names mean no cipher suite was agreed, so no handshake result is built for such a
        // session.
        if (cipherSuiteString == "TLS_NULL_WITH_NULL_NULL" ||
            cipherSuiteString == "SSL_NULL_WITH_NULL_NULL"
        ) {
            throw IOException("cipherSuite == $cipherSuiteString")
        }

        val cipherSuite = CipherSuite.forJavaName(cipherSuiteString)

        val tlsVersionString = session.protocol
            ?: throw IllegalStateException("tlsVersion == null")

        if ("NONE" == tlsVersionString) {
            throw IOException("tlsVersion == NONE")
        }

        val tlsVersion = TlsVersion.forJavaName(tlsVersionString)

        // An unverified peer, or a null array, gives an empty list instead of an error, so the
        // Handshake is still built.
        val peerCertificates: List<Certificate> = try {
            session.peerCertificates
                ?.let { immutableListOf(*it) }
                ?: emptyList()
        } catch (e: SSLPeerUnverifiedException) {
            emptyList()
        }

        // No catch is needed here: a session with no local certificates returns null, which
        // becomes an empty list.
        val localCertificates: List<Certificate> = session.localCertificates
            ?.let { immutableListOf(*it) }
            ?: emptyList()

        return Handshake.get(
            tlsVersion,
            cipherSuite,
            peerCertificates,
            localCertificates
        )
    }

}
