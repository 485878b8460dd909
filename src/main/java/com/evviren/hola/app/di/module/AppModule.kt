/*
 * The app-wide bindings of the Dagger graph: the network stack (OkHttp with the Hola interceptor
 * and logging, a disk cache, Moshi, Retrofit on the server's base URL and the ApiService made from
 * it), preferences, the AWS upload pieces and the shared managers, repositories and lifecycle
 * observers. Everything here is one instance per component.
 */
package com.evviren.hola.app.di.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.graphics.PointF
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider
import com.evviren.hola.app.data.network.HolaServiceInterceptor
import com.evviren.hola.app.data.network.ServerSettings
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.managers.PopoverManager
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks
import com.evviren.hola.app.mvvm.permission.PermissionRepository
import com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository
import com.evviren.hola.app.service.AppLifeCycleObserver
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import java.lang.reflect.ParameterizedType
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class AppModule {

    companion object {
        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes, the most the OkHttp disk cache keeps before it
         * evicts entries.
         */
        private const val HTTP_CACHE_SIZE = 10L * 1024 * 1024
        /**
         * Applied separately to the connect timeout and the read timeout, each 30 seconds; the
         * write timeout stays at OkHttp's default.
         */
        private const val TIMEOUT_SECONDS = 30L
        /**
         * The single region for the developer authentication provider, the Cognito credentials
         * provider and the S3 client, so the three always agree.
         */
        private val AWS_REGION = Regions.EU_CENTRAL_1
    }

    /**
     * Returns the Application bound by AppComponent.Builder as a Context; because it is the
     * application context, these long-lived singletons can hold it without keeping an activity
     * alive.
     */
    @Provides
    @Singleton
    fun provideContext(application: Application): Context = application

    /**
     * For a package named a.b the file is a.b_preferences, the same name Android's default shared
     * preferences use, so both APIs read one file.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    internal fun provideRxSharedPreferences(sharedPreferences: SharedPreferences): RxSharedPreferences =
        RxSharedPreferences.create(sharedPreferences)

    /**
     * Moshi consults added adapters in the order they were added, ahead of its built-in ones, so
     * the ArrayList, HashMap, Date and PointF adapters take precedence over
     * KotlinJsonAdapterFactory, which comes last. nullSafe turns a JSON null into a null Date
     * instead of an error.
     */
    @Provides
    @Singleton
    internal fun provideMoshi(): Moshi = Moshi.Builder()
        .add(arrayListAdapterFactory)
        .add(hashMapAdapterFactory)
        .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        .add(PointFJsonAdapter)
        .add(KotlinJsonAdapterFactory())
        .build()

    @Provides
    @Singleton
    fun provideHttpCache(context: Context): Cache = Cache(context.cacheDir, HTTP_CACHE_SIZE)

    /**
     * Reads the debuggable flag through HolaApp.appInstance rather than the injected Context, so
     * appInstance must be set before this is first requested. Debuggable builds log full request
     * and response bodies; other builds log nothing.
     */
    @Provides
    @Singleton
    fun provideLogInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(
            if (HolaApp.appInstance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        )

    @Provides
    @Singleton
    fun provideHolaInterceptor(): HolaServiceInterceptor = HolaServiceInterceptor()

    /**
     * Application interceptors run in the order they were added, so HolaServiceInterceptor handles
     * each call before the logger, and the log shows the request as it leaves that interceptor.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        cache: Cache,
        logInterceptor: HttpLoggingInterceptor,
        holaServiceInterceptor: HolaServiceInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .cache(cache)
        .addInterceptor(holaServiceInterceptor)
        .addInterceptor(logInterceptor)
        .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .build()

    /**
     * The base URL is read only once, when this singleton is built, so later changes in
     * ServerSettings do not reach this Retrofit; Retrofit also rejects a base URL whose path does
     * not end in a slash.
     */
    @Provides
    @Singleton
    fun provideRetrofit(context: Context, okHttpClient: OkHttpClient, moshi: Moshi): Retrofit =
        Retrofit.Builder()
            .baseUrl(ServerSettings.baseUrl(context))
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    @Provides
    @Singleton
    fun provideResourceManager(context: Context): ResourceManager = ResourceManager(context)

    @Provides
    @Singleton
    fun providePopoverManager(): PopoverManager = PopoverManager()

    @Provides
    @Singleton
    fun provideAppLifeCycleObserver(): AppLifeCycleObserver = AppLifeCycleObserver()

    @Provides
    @Singleton
    fun provideApplicationLifecycleCallbacks(): ApplicationLifecycleCallbacks = ApplicationLifecycleCallbacks()

    /**
     * The Cognito provider and StoryUploadRepository both receive this same instance.
     */
    @Provides
    @Singleton
    fun provideDevAuth(context: Context): DeveloperAuthenticationProvider =
        DeveloperAuthenticationProvider(null, context.getString(R.string.aws_identity_pool_id), AWS_REGION)

    @Provides
    @Singleton
    fun provideCognito(
        context: Context,
        developerAuthenticationProvider: DeveloperAuthenticationProvider
    ): CognitoCachingCredentialsProvider =
        CognitoCachingCredentialsProvider(context, developerAuthenticationProvider, AWS_REGION)

    @Provides
    @Singleton
    fun provideS3Client(credentialsProvider: CognitoCachingCredentialsProvider): AmazonS3Client =
        AmazonS3Client(credentialsProvider, Region.getRegion(AWS_REGION))

    @Provides
    @Singleton
    fun provideTransferUtility(context: Context, s3Client: AmazonS3Client): TransferUtility =
        TransferUtility.builder().context(context).s3Client(s3Client).build()

    /**
     * Every argument is a singleton from this module, so uploads share the S3 client, the
     * credentials and the authentication provider used elsewhere in the graph.
     */
    @Provides
    @Singleton
    fun provideStoryUploadRepository(
        context: Context,
        apiService: ApiService,
        transferUtility: TransferUtility,
        developerAuthenticationProvider: DeveloperAuthenticationProvider
    ): StoryUploadRepository =
        StoryUploadRepository(context, apiService, transferUtility, developerAuthenticationProvider)

    @Provides
    @Singleton
    fun providePermissionRepository(): PermissionRepository = PermissionRepository()
}

/** Moshi reads only List; the response classes declare ArrayList, which is read through the List adapter. */
internal val arrayListAdapterFactory = JsonAdapter.Factory { type, annotations, moshi ->
    if (Types.getRawType(type) != ArrayList::class.java) return@Factory null
    // A raw ArrayList has no type argument, so its elements fall back to Any and are read as
    // Moshi's generic values; for example, ArrayList<String> is read through a List<String>
    // adapter.
    val element = (type as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java
    val listAdapter = moshi.adapter<List<Any?>>(Types.newParameterizedType(List::class.java, element), annotations)
    object : JsonAdapter<ArrayList<Any?>>() {
        // Copies the list adapter's result into a new ArrayList; a null result stays null.
        override fun fromJson(reader: JsonReader): ArrayList<Any?>? = listAdapter.fromJson(reader)?.let { ArrayList(it) }
        override fun toJson(writer: JsonWriter, value: ArrayList<Any?>?) = listAdapter.toJson(writer, value)
    }
}

/** Likewise HashMap (a match pairs game's scores), read through the Map adapter. */
internal val hashMapAdapterFactory = JsonAdapter.Factory { type, annotations, moshi ->
    if (Types.getRawType(type) != HashMap::class.java) return@Factory null
    // A raw HashMap falls back to Any for both keys and values; otherwise its two type arguments
    // are spread into Map<K, V>.
    val arguments = (type as? ParameterizedType)?.actualTypeArguments ?: arrayOf(Any::class.java, Any::class.java)
    val mapAdapter = moshi.adapter<Map<Any?, Any?>>(Types.newParameterizedType(Map::class.java, *arguments), annotations)
    object : JsonAdapter<HashMap<Any?, Any?>>() {
        // Copying into a HashMap drops the order the entries had in the JSON.
        override fun fromJson(reader: JsonReader): HashMap<Any?, Any?>? = mapAdapter.fromJson(reader)?.let { HashMap(it) }
        override fun toJson(writer: JsonWriter, value: HashMap<Any?, Any?>?) = mapAdapter.toJson(writer, value)
    }
}

/** A story element's position, as {"x": .., "y": ..}. */
internal object PointFJsonAdapter {
    /**
     * PointF(1.5f, 2f) is written as an object with x 1.5 and y 2.
     */
    @ToJson
    fun toJson(point: PointF): Map<String, Float> = mapOf("x" to point.x, "y" to point.y)

    /**
     * JSON numbers arrive as Double and are narrowed to Float. getValue throws
     * NoSuchElementException when a key is absent, so {"x": 3} fails to parse.
     */
    @FromJson
    fun fromJson(point: Map<String, Double>): PointF = PointF(point.getValue("x").toFloat(), point.getValue("y").toFloat())
}
