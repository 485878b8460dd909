/*
 * Builds the flat item list behind the profile-edit RecyclerView and maps each item to a layout.
 * The order is: a header, then the photo grid padded with placeholders to a multiple of three,
 * then hint text and an add-photo button, then user info, then the Instagram block, then an
 * optional connect button. The setters store new state and call updateList, which rebuilds
 * itemList from scratch each time. getItemViewType picks a view type from each item's class, and
 * onCreateViewHolder and onBindViewHolder switch on that type. onPhotoMoved reorders photoList
 * after a drag and sends the new id order to the repository.
 */
package com.evviren.hola.app.mvvm.profileedit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.profileedit.model.Button
import com.evviren.hola.app.mvvm.profileedit.model.CenterText
import com.evviren.hola.app.mvvm.profileedit.model.Header
import com.evviren.hola.app.mvvm.profileedit.model.Instagram
import com.evviren.hola.app.mvvm.profileedit.model.LeftText
import com.evviren.hola.app.mvvm.profileedit.model.Photo
import com.evviren.hola.app.mvvm.profileedit.model.UserInfo
import com.evviren.hola.app.mvvm.profileedit.viewholder.ButtonViewHolder
import com.evviren.hola.app.mvvm.profileedit.viewholder.CenterTextViewHolder
import com.evviren.hola.app.mvvm.profileedit.viewholder.HeaderViewHolder
import com.evviren.hola.app.mvvm.profileedit.viewholder.InstagramViewHolder
import com.evviren.hola.app.mvvm.profileedit.viewholder.LeftTextViewHolder
import com.evviren.hola.app.mvvm.profileedit.viewholder.PhotoViewHolder
import com.evviren.hola.app.mvvm.profileedit.viewholder.UserInfoViewHolder

class ProfileEditAdapter(private val profileEditDependencyProvider: ProfileEditDependencyProvider) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Mixed list of model objects, rebuilt in full by updateList; indices here are adapter
     * positions, so index 0 is always the Header.
     */
    private val itemList = ArrayList<Any>()
    /**
     * Real photos followed by placeholder Photos (available = false); fillRowWithEmptyItems
     * appends to this list, so the padding stays until the next updatePhotos clears it.
     */
    private val photoList = ArrayList<Photo>()
    /**
     * Starts disconnected with no photos, so the connect button is listed until
     * setInstagramAccount says otherwise.
     */
    private var instagram: Instagram = Instagram(false, ArrayList())
    /**
     * One instance shared by every InstagramViewHolder this adapter creates.
     */
    private val instagramPhotoListAdapter = InstagramPhotoListAdapter(profileEditDependencyProvider)
    private var userInfo: UserInfo? = null


    companion object{
        const val HEADER = 0
        const val CENTER_TEXT = 1
        const val LEFT_TEXT = 2
        const val PHOTO = 3
        const val USER_INFO = 4
        const val INSTAGRAM = 5
        const val BUTTON = 6
        /**
         * Used for a Photo whose available flag is false; it is inflated and bound the same way as
         * PHOTO.
         */
        const val PLACE_HOLDER = 7
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val context = parent.context
        val inflater = LayoutInflater.from(context)
        return when(viewType){

            HEADER ->{
                val view =  inflater.inflate(R.layout.profile_edit_item_header, parent, false)
                HeaderViewHolder(view)
            }

            CENTER_TEXT ->{
                val view =  inflater.inflate(R.layout.profile_edit_item_center_text, parent, false)
                CenterTextViewHolder(view)
            }

            LEFT_TEXT ->{
                val view =  inflater.inflate(R.layout.profile_edit_item_left_text, parent, false)
                LeftTextViewHolder(view)
            }

            PLACE_HOLDER,
            PHOTO -> {
                val view =  inflater.inflate(R.layout.profile_edit_item_photo, parent, false)
                PhotoViewHolder(profileEditDependencyProvider, view)
            }

            USER_INFO -> {
                val view =  inflater.inflate(R.layout.profile_edit_item_info, parent, false)
                UserInfoViewHolder(profileEditDependencyProvider, view)
            }

            INSTAGRAM -> {
                val view =  inflater.inflate(R.layout.profile_edit_item_instagram, parent, false)
                InstagramViewHolder(profileEditDependencyProvider, instagramPhotoListAdapter, view)
            }

            else -> {
                val view =  inflater.inflate(R.layout.profile_edit_item_primary_button, parent, false)
                ButtonViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Each branch casts to the class that getItemViewType matched for this position, so the
        // two methods must stay in step.
        when(holder.itemViewType){

            HEADER -> {
                val header = itemList[position] as Header
                (holder as HeaderViewHolder).bind(header)
            }

            CENTER_TEXT -> {
                val text = itemList[position] as CenterText
                (holder as CenterTextViewHolder).bind(text)
            }

            LEFT_TEXT -> {
                val text = itemList[position] as LeftText
                (holder as LeftTextViewHolder).bind(text)
            }

            PHOTO, PLACE_HOLDER -> {
                val photo = itemList[position] as Photo
                (holder as PhotoViewHolder).bind(photo)
            }

            USER_INFO -> {
                val info = itemList[position] as UserInfo
                (holder as UserInfoViewHolder).bind(info)
            }

            INSTAGRAM -> {
                val instagram = itemList[position] as Instagram
                (holder as InstagramViewHolder).bind(instagram)
            }

            BUTTON -> {
                val button = itemList[position] as Button
                (holder as ButtonViewHolder).bind(button)
            }
        }
    }



    override fun getItemViewType(position: Int): Int {

        return when(val item = itemList[position]){

            is Header -> {
                HEADER
            }

            is CenterText -> {
                CENTER_TEXT
            }

            is LeftText -> {
                LEFT_TEXT
            }

            is Photo -> {
                if (item.available)
                    PHOTO
                else
                    PLACE_HOLDER
            }

            is UserInfo -> {
                USER_INFO
            }

            is Instagram -> {
                INSTAGRAM
            }

            else -> {
                BUTTON
            }
        }
    }


    override fun getItemId(position: Int): Long {
        // The id is the position, so it follows the slot rather than the item and changes when
        // items move.
        return position.toLong()
    }

    /**
     * Pass notify = false when the caller reports the change to the RecyclerView itself, as
     * onPhotoMoved does.
     */
    fun updateList(notify: Boolean = true){

        itemList.clear()

        itemList.add(Header(profileEditDependencyProvider.resourceManager.getString(R.string.photoAvatar)))

        itemList.addAll(photoList)

        // A real first photo means at least one photo exists, because placeholders are only ever
        // appended after the real ones; this case shows the drag hint and a secondary-style add
        // button.
        if (photoList.size > 0 && photoList[0].available) {
            //shows button to add another image
            itemList.add(
                    CenterText(
                            profileEditDependencyProvider.resourceManager.getString(R.string.hold_drag)
                    )
            )

            itemList.add(Button(
                    profileEditDependencyProvider.resourceManager.getString(R.string.add_photo),
                    null,
                    null,
                    profileEditDependencyProvider.resourceManager
                            .getDrawable(R.drawable.add_photo_button_bg_secondary)
            ) {
                profileEditDependencyProvider.profileEditRepository.displayPhotoDialog()
            })
        }
        else {
            //if there are no images in list
            if (photoList.isEmpty()){
                fillRowWithEmptyItems()
                itemList.addAll(photoList)
            }

            // The primary-style button carries an extra subtitle string, unlike the secondary one.
            itemList.add(Button(
                    profileEditDependencyProvider.resourceManager.getString(R.string.add_photo),
                    profileEditDependencyProvider.resourceManager.getString(R.string.be_more_visible),
                    null,
                    profileEditDependencyProvider.resourceManager
                            .getDrawable(R.drawable.add_photo_button_bg_primary)
            ) {
                profileEditDependencyProvider.profileEditRepository.displayPhotoDialog()
            })
        }

        // User info is skipped until setUserInfo has been called at least once.
        if (userInfo != null)
            itemList.add(userInfo!!)

        itemList.add(instagram)

        if (!instagram.connected)
            itemList.add(Button(
                    profileEditDependencyProvider.resourceManager
                            .getString(R.string.connect_instagram_button),
                    null,
                    profileEditDependencyProvider.resourceManager
                            .getDrawable(R.drawable.insta_connect_icon),
                    profileEditDependencyProvider.resourceManager
                            .getDrawable(R.drawable.instagram_button_bg)
            ) {
                profileEditDependencyProvider
                        .profileEditRepository.displayInstagramConnectionPage()
            })

        if (notify)
            notifyDataSetChanged()
    }

    fun updatePhotos(photos: List<Photo>){

        photoList.clear()
        photoList.addAll(photos)

        // Pads even when the count is already a multiple of three: 4 photos get 2 placeholders (6
        // in all), while 3 photos get 3 (a full empty row).
        fillRowWithEmptyItems()

        updateList()
    }

    /**
     * Leaving photos out keeps the current Instagram photo list and changes only the connected
     * flag.
     */
    fun setInstagramAccount(connected: Boolean, photos: ArrayList<Photo> = instagram.photoList){

        instagram = Instagram(connected, photos)
        updateList()
    }

    fun setUserInfo(userInfo: UserInfo){

        this.userInfo = userInfo
        updateList()
    }

    fun onPhotoMoved(fromPosition: Int, toPosition: Int) {

        // fromPosition is an adapter position that includes the Header, so the item's index in
        // photoList is found by lookup rather than by subtraction.
        val photo = itemList[fromPosition]

        val photoListIndex = photoList.indexOf(photo)

        val photoIdList = arrayListOf<String>()

        photoList.removeAt(photoListIndex)

        // Moves the photo by the same offset as the drag. For example, dragging from position 2 to
        // 4 with photoListIndex 1 removes it and inserts it at index 3.
        photoList.add(toPosition - fromPosition + photoListIndex, photo as Photo)

        updateList(false)

        photoList.forEach {
            // Placeholders have a null id and are left out, so only real photos are sent in their
            // new order.
            if (it.id != null) photoIdList.add(it.id)
        }

        profileEditDependencyProvider.profileEditRepository.updatePhotoOrder(photoIdList)
    }

    private fun fillRowWithEmptyItems(){
        //add empty items until row is full
        val usedItemsInLastRow = photoList.size % 3
        // Ranges from 1 to 3 and is never 0, so at least one placeholder is always added.
        val emptyItemsInLastRow = 3 - usedItemsInLastRow
        for (i in 0 until emptyItemsInLastRow){
            photoList.add(Photo(null, null, false))
        }
    }

}
