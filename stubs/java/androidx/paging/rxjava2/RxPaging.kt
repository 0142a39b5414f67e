// Stand-in for androidx.paging:paging-rxjava2: Maven Central serves no version of it. Own code written from the
// callers: a PagingSource that loads through an Rx Single, and a Pager's stream as an Observable.
package androidx.paging.rxjava2

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingSource
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.await

abstract class RxPagingSource<Key : Any, Value : Any> : PagingSource<Key, Value>() {

    abstract fun loadSingle(params: LoadParams<Key>): Single<LoadResult<Key, Value>>

    final override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> = loadSingle(params).await()
}

val <Key : Any, Value : Any> Pager<Key, Value>.observable: Observable<PagingData<Value>>
    get() = flow.asObservable()
