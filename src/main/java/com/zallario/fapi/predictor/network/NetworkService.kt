/*
 * Repeats a load of global increment data for one app ID and reacts to changes in stored
 * increments. Flipping liveDataRunHelper re-runs the switchMap behind response, which calls
 * globalIncrementsRepo.load. mustBeObserved then schedules the next flip: after Config.updateTime
 * on success, or right away on error while the network is up. The class is its own LifecycleOwner
 * and moves between CREATED and STARTED in start and stop, while isRunning controls whether new
 * loads are scheduled. As with any LiveData transformation, none of these chains runs until
 * something observes networkConnection, mustBeObserved and incrementsMustBeObserved.
 */
package com.zallario.fapi.predictor.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Transformations

import com.zallario.fapi.predictor.AndroidApplication
import com.zallario.fapi.predictor.Config
import com.zallario.fapi.predictor.db.dao.IncrementDao
import com.zallario.fapi.predictor.repository.GlobalIncrementsRepo
import com.zallario.fapi.predictor.repository.IncrementRepo
import com.zallario.fapi.predictor.util.AbsentLiveData
import com.zallario.fapi.predictor.util.ConnectivityMonitor
import com.zallario.fapi.predictor.vo.Resource
import com.zallario.fapi.predictor.vo.Status
import com.zallario.fapi.predictor.vo.utils.BaseId

import timber.log.Timber

class NetworkService(
    val application: AndroidApplication,
    incrementDao: IncrementDao,
    private val incrementRepo: IncrementRepo,
    private val globalIncrementsRepo: GlobalIncrementsRepo,
    private val appId: Int
) : LifecycleObserver, LifecycleOwner {

    /**
     * Set only by start and stop; while it is false, results reaching mustBeObserved schedule no
     * further load.
     */
    private var isRunning = false

    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    /**
     * Holds the pending delayed reload. loadWithDelay interrupts it before making a new one, and
     * stop interrupts it, so a newer delay cancels the older one.
     */
    private var thread = Thread()

    private val _networkConnection = MutableLiveData<Boolean>().apply { value = false }
    /**
     * The map runs on every connectivity value, including the initial false, but forceLoad fires
     * only for true.
     */
    val networkConnection: LiveData<Boolean> = Transformations.map(_networkConnection) { connected ->
        if (connected) forceLoad()
        connected
    }

    private val liveDataRunHelper = MutableLiveData<Boolean>().apply {
        value = true
    }

    /**
     * Each value posted to liveDataRunHelper, true or false, starts a fresh load; the value itself
     * is never read.
     */
    val response: LiveData<Resource<Boolean>> = Transformations.switchMap(liveDataRunHelper) {
        val id = BaseId()
        id.baseId = appId
        globalIncrementsRepo.load(null, id)
    }

    /**
     * Returns an absent source, so observers get no data and only this side effect counts. For
     * example, an ERROR while networkConnection holds true reloads at once; any other status
     * schedules nothing.
     */
    val mustBeObserved: LiveData<Boolean> = Transformations.switchMap(response) {
        if (isRunning) {
            if (it.status == Status.SUCCESS) loadWithDelay()
            else if (it.status == Status.ERROR) {
                if (networkConnection.value == true) {
                    forceLoad()
                } else loadWithDelay()
            }
        }
        return@switchMap AbsentLiveData.create<Boolean>()
    }

    private val appIncrements = incrementDao.getLiveIncrements()

    /**
     * Entries named "global" are skipped and anything whose value differs from saved_value is
     * checked.
     */
    val incrementsMustBeObserved = Transformations.switchMap(appIncrements) { increments ->
        for (increment in increments) {
            if (increment.name == "global") continue
            if (increment.value != increment.saved_value) {
                Timber.tag(Config.NETWORK_TAG)
                    .d("Need to check Data for: %s; value=%d, saved_value=%d", increment.name, increment.value, increment.saved_value)
                incrementRepo.checkIncrement(increments, increment)
            }
        }
        return@switchMap AbsentLiveData.create<Boolean>()
    }

    init {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        // postValue lets the connectivity callback deliver from any thread.
        ConnectivityMonitor(application.applicationContext, this){ _networkConnection.postValue(it) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        Timber.tag(Config.NETWORK_TAG).d("Starting network service... AppID=$appId")
        if (isRunning) {
            Timber.tag(Config.NETWORK_TAG).d("Network service is already started")
            return
        }
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        isRunning = true
        Timber.tag(Config.NETWORK_TAG).d("Network service successfully started")
        forceLoad()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        Timber.tag(Config.NETWORK_TAG).d("Network service stopping... AppID=$appId")
        if (!isRunning) {
            Timber.tag(Config.NETWORK_TAG).d("Network service hasn't started. Nothing to stop")
            return
        }
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        incrementRepo.clearIncrements()
        thread.interrupt()
        isRunning = false
        Timber.tag(Config.NETWORK_TAG).d("Network service successfully stopped")
    }


    private fun forceLoad() {
        // Sets value directly, so it must run on the main thread; the !! relies on the true set at
        // construction.
        liveDataRunHelper.value = !liveDataRunHelper.value!!
    }

    private fun loadWithDelay() {
        thread.interrupt()
        thread = Thread {
            try {
                Thread.sleep(Config.updateTime.toLong())
                // Runs on the worker thread, hence postValue; value still reads the last value set
                // on the main thread.
                liveDataRunHelper.postValue(!liveDataRunHelper.value!!)
            } catch (e: InterruptedException) {
                // a newer load replaced this one or the service stopped
            }
        }
        thread.start()
    }
}
