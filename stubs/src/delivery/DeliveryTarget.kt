// Stand-in for App Distribution's feedback event that the upload scheduler delivers (not served).
package delivery

interface DeliveryTarget
