package seatmodel

/**
 * What a mic seat shows. type (also read as seatType) is 1 for a free seat, 2 for a locked one and
 * 4 for a seat with a member on it; user is that member, null otherwise.
 */
data class MicroSeatUiModel(
    val type: Int = TYPE_EMPTY,
    val user: SeatUser? = null,
) {
    val seatType: Int
        get() = type

    /** The member on a seat: who, and the avatar to show. */
    data class SeatUser(
        val account: String,
        val imageUrl: String?,
    )

    companion object {
        const val TYPE_EMPTY = 1
        const val TYPE_LOCKED = 2
        const val TYPE_OCCUPIED = 4

        /** A free seat. */
        @JvmField
        val DEFAULT = MicroSeatUiModel()
    }
}
