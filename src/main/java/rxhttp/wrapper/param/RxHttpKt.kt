/*
 * Extension functions that run an RxHttp request through a SimpleParser or ResponseParser and
 * return the parsed result directly, as an Await, or as a Flow. The upload Flow variants follow
 * one sequence. They build the Await first, then register a body-param progress callback inside
 * channelFlow that sends ProgressT items, and finally await the parsed body and send it as the
 * last item. The reified overloads fix T in an anonymous subclass's generic supertype, while the
 * Class overloads pass T explicitly.
 */
package rxhttp.wrapper.param

import com.lanlefen.mangheapp.http.ResponseParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import rxhttp.onEachProgress
import rxhttp.toParser
import rxhttp.wrapper.BodyParamFactory
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.parse.SimpleParser

inline fun <reified T> RxHttp<*, *>.executeClass(): T = execute(object : SimpleParser<T>() {})

/**
 * The anonymous subclass keeps the full generic argument List<T> in its supertype.
 */
inline fun <reified T> RxHttp<*, *>.executeList(): List<T> = execute(object : SimpleParser<List<T>>() {})

/**
 * 【协程】上传数据
 * 注意：此方法非阻塞方法，每次进度回调都会在 coroutine 中启动一个新协程执行
 * @param progressCallback 表示上传进度回调
 */
@Deprecated("please use 'toFlow(progressCallback)' instead", level = DeprecationLevel.ERROR)
fun <P : AbstractBodyParam<P>, R : RxHttpAbstractBodyParam<P, R>>
        RxHttpAbstractBodyParam<P, R>.upload(
    coroutine: CoroutineScope,
    progressCallback: suspend (progress: Progress) -> Unit
): R {
    // Each callback launches its own coroutine in the given scope, so progressCallback runs
    // asynchronously and can suspend.
    param.setProgressCallback { progress, currentSize, totalSize ->
        coroutine.launch {
            progressCallback(Progress(progress, currentSize, totalSize))
        }
    }
    // This unchecked cast returns the builder as its concrete type R so calls can keep chaining.
    return this as R
}

inline fun <reified T> CallFactory.toBaseResponse(): Await<T> = toParser(object : ResponseParser<T>() {})

/**
 * onEachProgress receives the progress callback and turns the ProgressT stream into a Flow<T>.
 */
inline fun <reified T> BodyParamFactory.toFlowBaseResponse(
    capacity: Int = 1,
    noinline progress: suspend (progress: Progress) -> Unit,
): Flow<T> {
    val await = toParser(object : ResponseParser<T>() {})
    return channelFlow {
        // trySend does not suspend, so it can be called from this plain callback. The buffer below
        // uses DROP_OLDEST with a default capacity of 1, so if three progress items arrive before
        // the collector resumes, only the third is kept.
        param.setProgressCallback { progress, currentSize, totalSize ->
            trySend(ProgressT(progress, currentSize, totalSize))
        }
        val t = await.await()
        // The parsed body is sent last, after all progress items, and the channel closes when this
        // block returns.
        trySend(ProgressT(t))
    }.buffer(capacity, BufferOverflow.DROP_OLDEST)
        .onEachProgress(progress)
}

inline fun <reified T> BodyParamFactory.toFlowBaseResponseProgress(
    capacity: Int = 1
): Flow<ProgressT<T>> {
    // This variant returns the raw ProgressT stream, so the caller must tell progress items apart
    // from the final result.
    val await = toParser(object : ResponseParser<T>() {})
    return channelFlow {
        param.setProgressCallback { progress, currentSize, totalSize ->
            trySend(ProgressT(progress, currentSize, totalSize))
        }
        val t = await.await()
        trySend(ProgressT(t))
    }.buffer(capacity, BufferOverflow.DROP_OLDEST)
}

fun <T> CallFactory.toBaseResponse(type: Class<T>): Await<T> = toParser(ResponseParser<T>(type))

fun <T> BodyParamFactory.toFlowBaseResponse(
    type: Class<T>,
    capacity: Int = 1,
    progress: suspend (progress: Progress) -> Unit,
): Flow<T> {
    val await = toParser(ResponseParser<T>(type))
    return channelFlow {
        param.setProgressCallback { progress, currentSize, totalSize ->
            trySend(ProgressT(progress, currentSize, totalSize))
        }
        val t = await.await()
        trySend(ProgressT(t))
    }.buffer(capacity, BufferOverflow.DROP_OLDEST)
        .onEachProgress(progress)
}

fun <T> BodyParamFactory.toFlowBaseResponseProgress(
    type: Class<T>,
    capacity: Int = 1
): Flow<ProgressT<T>> {
    val await = toParser(ResponseParser<T>(type))
    return channelFlow {
        param.setProgressCallback { progress, currentSize, totalSize ->
            trySend(ProgressT(progress, currentSize, totalSize))
        }
        val t = await.await()
        trySend(ProgressT(t))
    }.buffer(capacity, BufferOverflow.DROP_OLDEST)
}

inline fun <reified T> CallFactory.toFlowBaseResponse(): Flow<T> {
    val await = toBaseResponse<T>()
    // The flow emits exactly one value, the awaited parsed body, each time it is collected.
    return flow { emit(await.await()) }
}

fun <T> CallFactory.toFlowBaseResponse(type: Class<T>): Flow<T> {
    val await = toBaseResponse(type)
    return flow { emit(await.await()) }
}
