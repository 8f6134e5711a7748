package app.invite

import app.storage.DataStore

/** The invite code kept in the data store; empty until one is saved. */
class InviteCodeRepository(private val dataStore: DataStore) {
    fun getInviteCode(): String = dataStore.getString(KEY).orEmpty()

    fun saveInviteCode(code: String) = dataStore.putString(KEY, code)

    private companion object {
        const val KEY = "invite_code"
    }
}
