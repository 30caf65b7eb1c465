package com.norrira.ludochat.ui.activity.controller

import app.room.bridge.RoomHost
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.service.MicSuitResource
import com.norrira.ludochat.ui.activity.RoomBaseUiController
import com.norrira.ludochat.ui.activity.RoomCenterUiController
import com.norrira.ludochat.ui.activity.RoomDynamicViewUiController
import com.norrira.ludochat.ui.activity.RoomFrameUiController
import com.norrira.ludochat.ui.activity.RoomFunCenterUIController
import com.norrira.ludochat.ui.activity.RoomMicUiController
import com.norrira.ludochat.ui.activity.RoomSofaUiController
import com.norrira.ludochat.ui.activity.RoomTopUiController
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import ui.FeatureFlags
import java.util.concurrent.atomic.AtomicBoolean

class UiControllerMediator : RoomHost {
    private val controllers = mutableMapOf<Class<out RoomBaseUiController>, RoomBaseUiController>()

    private val initialized = AtomicBoolean(false)

    fun initController(
        liveRoomFragment: LiveRoomFragment,
        vararg uiControllerArray: RoomBaseUiController,
    ) {
        // Re-initialising drops all earlier controllers, and lookups fail the check until setup
        // finishes.
        controllers.clear()
        initialized.set(false)
        RoomTopUiController(liveRoomFragment).addController()
        RoomSofaUiController(liveRoomFragment).addController()
        RoomMicUiController(liveRoomFragment).addController()
        RoomFrameUiController(liveRoomFragment).addController()
        RoomCenterUiController(liveRoomFragment).addController()
        RoomFunCenterUIController(liveRoomFragment).addController()
        RoomDynamicViewUiController(liveRoomFragment).addController()
        // Extra controllers come after the built-in ones, so one of the same class replaces the
        // built-in entry.
        uiControllerArray.forEach { registerController(it) }
        initialized.set(true)
        // This runs after the flag is set, so controllers can look each other up here.
        forEachController(RoomBaseUiController::onControllersInitialized)
    }

    fun onChangeRoomResetUi() {
        forEachController(RoomBaseUiController::onChangeRoomResetUi)
    }

    fun <T : RoomBaseUiController> registerController(controller: T) {
        // The key is the exact runtime class: a second controller of the same class replaces the
        // first, and lookup by a supertype finds nothing.
        controllers[controller::class.java] = controller
    }

    fun <T : RoomBaseUiController> T.addController() = registerController(this)

    fun updateRoomTheme(suitResource: MicSuitResource) {
        forEachController { uiController ->
            uiController.updateRoomThemeUI(suitResource)
        }
    }

    fun updateMicModel(newMicModel: MicModel) {
        forEachController { baseUiController ->
            baseUiController.onChangeMicModel(newMicModel)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : RoomBaseUiController> findController(clazz: Class<T>): T? {
        checkInitialized()
        val controller = controllers[clazz]
        checkController(clazz, controller)
        return if (controller != null && clazz.isInstance(controller)) {
            runCatching { clazz.cast(controller) }.getOrNull()
        } else {
            null
        }
    }

    private fun checkInitialized() {
        // With the flag on, lookups return null instead of failing.
        if (FeatureFlags.featureC) return

        check(initialized.get()) { "UiControllerMediator is not initialized yet." }
    }

    private fun checkController(type: Class<*>, controller: Any?) {
        if (FeatureFlags.featureC) return
        requireNotNull(controller) {
            "Controller of type ${type.simpleName} is not found in UiControllerMediator."
        }
        require(type.isInstance(controller)) {
            "value $controller --> Controller of type ${type.simpleName} is not of expected type in UiControllerMediator."
        }
    }

    // Runs the action on every controller; when the flag is off, failures are logged and rethrown together.
    private fun forEachController(action: (RoomBaseUiController) -> Unit) {
        // With the flag on, no list is created, so every failure is dropped without logging and
        // all remaining controllers still run.
        val errors = ArrayList<Pair<String, Throwable>>().takeIf { !FeatureFlags.featureC }
        getControllerList().forEach { controller ->
            runCatching { action(controller) }.onFailure { throwable ->
                errors?.add(Pair(controller::class.java.simpleName, throwable))
            }
        }
        if (errors.isNullOrEmpty()) return
        errors.forEach { (controllerName, error) ->
            LogTools.logError(TAG) {
                "applyToAllControllers error in $controllerName: $error"
            }
        }
        if (FeatureFlags.featureC) return
        // The first failure is thrown, and the later ones are attached to it as suppressed
        // exceptions.
        val aggregate = errors.first().second
        errors.drop(1).forEach { (_, throwable) -> aggregate.addSuppressed(throwable) }
        throw aggregate
    }

    private fun getControllerList(): Collection<RoomBaseUiController> {
        checkInitialized()
        // A copy is iterated, so an action that registers a controller does not change the
        // collection mid-loop.
        return controllers.values.toList()
    }

    fun hookRoom() {
        forEachController { uiController ->
            uiController.onHookRoom()
        }
    }

    private companion object {
        const val TAG = "UiControllerMediator"
    }
}
