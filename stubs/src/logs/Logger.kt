// The analytics SDK's logger: logging.Logger2 (its companion holds logLevel and logChannel).
package logs

typealias Logger = logging.Logger2
