package worker

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * Where background work (requests, disk) runs.
 */
object BackgroundSchedulers {
    @JvmStatic
    fun background(): Scheduler = Schedulers.io()
}
