/*
 * Concrete subclass of MicrophoneSeatsAdapter that adds no behaviour of its own.
 */
package room.seats

import com.norroro.mobile.view.microview.MicrophoneSeatsType

class FixedMicrophoneSeatsAdapter(microphoneSeatsType: MicrophoneSeatsType) : MicrophoneSeatsAdapter(microphoneSeatsType)
