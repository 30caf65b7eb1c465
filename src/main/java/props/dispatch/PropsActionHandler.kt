package props.dispatch

import com.norrira.ludochat.ui.dialog.props.ext.interactive.GarraRexCallbacks
import com.norrira.ludochat.ui.dialog.props.ext.interactive.GarraRexItemClickable
import com.norrira.ludochat.ui.dialog.props.ext.interactive.PropsClickHandler
import garrarex.GarraRexListener
import propsgame.PropsGameHandler

/**
 * Union of every callback that [dispatchProps] invokes.
 */
interface PropsActionHandler :
    PropsClickHandler,
    GarraRexCallbacks,
    PropsGameHandler,
    GarraRexListener,
    GarraRexItemClickable
