/*
 * Shows a profile's editable text fields in one list row and writes every edit straight back into
 * the profile-edit repository. bind fills five inputs from a UserInfo, each through its own helper
 * that first sets the field's text and then attaches a TextWatcher. After each change, that
 * watcher copies the field's whole text into the matching property of
 * profileEditRepository.userInfo. The repository, reached through the dependency provider, is the
 * state shared with the rest of the edit screen, so after an edit it holds the field contents
 * rather than the values of the UserInfo passed in.
 */
package com.evviren.hola.app.mvvm.profileedit.viewholder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.profileedit.ProfileEditDependencyProvider
import com.evviren.hola.app.mvvm.profileedit.model.UserInfo

/**
 * ViewHolder for the user info fields on Edit Profile. Bind the data to the widgets.
 */

class UserInfoViewHolder(
    private val profileEditDependencyProvider: ProfileEditDependencyProvider,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Shared factory that wraps incoming String values as Editable instances before they are
     * assigned to the inputs.
     */
    private val editableFactory: Editable.Factory = Editable.Factory.getInstance()
    private val usernameField: TextInputEditText = itemView.findViewById(R.id.username_input)
    private val aboutField: TextInputEditText = itemView.findViewById(R.id.about_input)
    private val jobTitleField: TextInputEditText = itemView.findViewById(R.id.job_title_input)
    private val companyField: TextInputEditText = itemView.findViewById(R.id.company_input)
    private val educationField: TextInputEditText = itemView.findViewById(R.id.education_input)
    /**
     * This class only writes the about text's length against a fixed 500 into this view; nothing
     * here limits what can be typed.
     */
    private val aboutCharacterCounter: TextView = itemView.findViewById(R.id.about_character_counter)
    private var usernameWatcher: TextWatcher? = null
    private var aboutWatcher: TextWatcher? = null
    private var jobTitleWatcher: TextWatcher? = null
    private var companyWatcher: TextWatcher? = null
    private var educationWatcher: TextWatcher? = null

    /**
     * Call order does not affect the data, because each helper touches only its own widget and its
     * own repository property.
     */
    fun bind(item: UserInfo) {
        bindUsername(item.username)
        bindAbout(item.about)
        bindJobTitle(item.jobTitle)
        bindCompany(item.company)
        bindEducation(item.education)
    }


    /**
     * text changed listener is defined and data is saved in ProfileEditRepository by listening
     * the event.
     */
    private fun bindUsername(username: String?) {
        // The text is set before the watcher is added, so filling the field with the stored value
        // does not trigger this helper's write-back.
        usernameWatcher?.let { usernameField.removeTextChangedListener(it) }
        usernameField.text = editableFactory.newEditable(username)
        usernameField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Stores the full current text rather than the change; for example, typing 'x'
                // after 'Al' stores 'Alx'.
                profileEditDependencyProvider.profileEditRepository.userInfo.username = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no op
            }

        }.also { usernameWatcher = it })
    }

    private fun bindAbout(about: String?) {
        aboutWatcher?.let { aboutField.removeTextChangedListener(it) }
        aboutField.text = editableFactory.newEditable(about)
        // The counter is computed from the field after assignment, so it is already correct before
        // any edit; for example, the about text 'Hello' shows '5/500'.
        aboutCharacterCounter.text = "${aboutField.text.toString().length}/500"

        aboutField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                profileEditDependencyProvider.profileEditRepository.userInfo.about = s.toString()
                // The repository update and the counter refresh run in the same callback, so the
                // stored about text and the displayed length stay in step.
                aboutCharacterCounter.text = "${s.toString().length}/500"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // no op
            }

        }.also { aboutWatcher = it })
    }

    /**
     * Follows the same pattern as bindUsername: the text is set first, then every change is copied
     * into userInfo.jobTitle.
     */
    private fun bindJobTitle(text: String?) {
        jobTitleWatcher?.let { jobTitleField.removeTextChangedListener(it) }
        jobTitleField.text = editableFactory.newEditable(text)

        jobTitleField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                profileEditDependencyProvider.profileEditRepository.userInfo.jobTitle =
                    s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //no op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //no op
            }

        }.also { jobTitleWatcher = it })
    }

    /**
     * Same pattern, writing each change into userInfo.company.
     */
    private fun bindCompany(text: String?) {
        companyWatcher?.let { companyField.removeTextChangedListener(it) }
        companyField.text = editableFactory.newEditable(text)

        companyField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                profileEditDependencyProvider.profileEditRepository.userInfo.company =
                    s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //no op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //no op
            }

        }.also { companyWatcher = it })
    }


    /**
     * Same pattern, writing each change into userInfo.education.
     */
    private fun bindEducation(text: String?) {
        educationWatcher?.let { educationField.removeTextChangedListener(it) }
        educationField.text = editableFactory.newEditable(text)

        educationField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                profileEditDependencyProvider.profileEditRepository.userInfo.education =
                    s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //no op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //no op
            }

        }.also { educationWatcher = it })
    }
}
