package room.util

/**
 * Each call returns a separate provider; T only fixes its type.
 */
fun <T> create(): InstanceProvider<T> = InstanceProvider()
