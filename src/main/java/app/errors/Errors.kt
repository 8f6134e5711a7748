package app.errors

import app.dortador.HttpError
import app.dortador.IntegrityError
import app.dortador.InvalidProtocolError
import app.dortador.ResponseCodeException
import app.dortador.StorageError
import app.dortador.UpdateError
import app.dortador.ZalraVioException
import kotlinx.serialization.SerializationException

/** The bundle error a failure stands for. */
fun errorOf(e: Throwable): UpdateError = when (e) {
    is UpdateError -> e
    is ResponseCodeException -> HttpError(e.code, e.message ?: "HTTP ${e.code}")
    is ZalraVioException -> IntegrityError(e.message ?: "完整性校验失败")
    is SerializationException -> InvalidProtocolError(e.message ?: "服务协议不符合预期")
    is java.io.IOException -> StorageError(e.message ?: e.toString())
    else -> StorageError(e.message ?: e.toString())
}
