/*
 * Checks the two places the signed-in user is kept. In the first, one PreferenceProvider writes
 * the user and a fresh provider over the same Robolectric application reads it back. In the
 * second, rows of the current_user table are read through HolaDatabase's currentUserDao.
 */
package com.evviren.hola.app

import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.data.room.HolaDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import io.reactivex.schedulers.Schedulers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StorageTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun `a signed-in user stored in preferences is read back by a new provider`() {
        val user = LoginUser("u1", "ada", "female", null, null, null, null, null, "TR", "verified")
        PreferenceProvider(app).setUser(user)

        val readBack = PreferenceProvider(app)
        assertEquals(user, readBack.getUser())
        assertEquals("u1", readBack.getUserId())

        // A provider made after deleteUser finds no user, so deleting clears the shared
        // preferences and not only one provider's view of them.
        readBack.deleteUser()
        assertNull(PreferenceProvider(app).getUser())
    }

    @Test
    fun `the user row in the database is read by the current user dao, and an empty table is no user`() {
        val database = HolaDatabase(app)
        val dao = database.currentUserDao()
        // An empty table gives no null user: getUser ends in NoSuchElementException. await blocks
        // until the io thread is done, so the check sees the outcome.
        dao.getUser().subscribeOn(Schedulers.io()).test().await().assertError(NoSuchElementException::class.java)

        // The row is written with raw SQL through the open helper, setting only id, username,
        // gender and countryCode.
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO current_user (id, username, gender, countryCode) VALUES (?, ?, ?, ?)",
            arrayOf("u2", "bob", "male", "DE")
        )
        val user = dao.getUser().subscribeOn(Schedulers.io()).blockingGet()
        assertEquals("bob", user.username)
        // Gender "male" makes isUserFemale false.
        assertEquals(false, user.isUserFemale())
    }
}
