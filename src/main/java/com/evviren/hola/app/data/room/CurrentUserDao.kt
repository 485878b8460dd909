/*
 * Reads the signed-in user from the current_user table. getUser wraps the query in an RxJava
 * Single that runs it on subscription and fails with NoSuchElementException when the table is
 * empty.
 */
package com.evviren.hola.app.data.room

import androidx.room.Dao
import androidx.room.Query
import com.evviren.hola.app.data.network.response.LoginUser
import io.reactivex.Single

@Dao
abstract class CurrentUserDao {

    @Query("SELECT * FROM current_user LIMIT 1")
    abstract fun findUser(): LoginUser?

    fun getUser(): Single<LoginUser> = Single.fromCallable {
        findUser() ?: throw NoSuchElementException("No user stored")
    }
}
