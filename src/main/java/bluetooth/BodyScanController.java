/*
 * Runs a measurement session with a Bluetooth LE device as a state machine held in `state`. The
 * steps are: check location permissions, ask for Bluetooth, scan for devices that advertise the
 * device service, connect, write the user profile, subscribe to status and result notifications,
 * and collect JSON result packets into an Analysis. Callers move the session forward with
 * advance(). The inner GattEventListener receives the GATT events and also advances the state
 * itself as each write and subscription completes. State changes, errors and the finished analysis
 * are posted to a main-thread handler as DispatchRunnables, but only while a listener is set.
 * close() tears down scanning, the lifecycle and broadcast registrations and the GATT connection;
 * it runs only on its first call.
 */
package bluetooth;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import com.nordaza.domain.api.model.Analysis;
import com.nordaza.fitnessworld.bca.BCAFlowActivity;
import com.nordaza.fitnessworld.bca.MeasurementStatus;
import com.nordaza.fitnessworld.bca.UserInfo;

import app.bodycheck.DeviceSelectController;
import app.databinding.OnboardingBaseBinding;
import app.dispatch.DispatchRunnable;
import app.error.ErrorEvent;
import bluetooth.errors.BluetoothOffException;
import bluetooth.errors.ConnectionFailedException;
import bluetooth.errors.DeviceDisconnectedException;
import bluetooth.errors.UnexpectedStateException;
import bluetooth.gatt.GattCallback;
import bluetooth.gatt.GattManager;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.gson.Gson;

public final class BodyScanController
{
    /* Devices that have not been seen for this long are removed from the selection list. */
    private static final long    expiresAfter        = 10000L;

    /**
     * Restricts scanning to devices that advertise the device service UUID. The static block
     * builds this once for all instances.
     */
    public static final List<ScanFilter> scanFilters = new ArrayList<>();

    static
    {
        ParcelUuid serviceUuid = new ParcelUuid( BluetoothUuids.deviceServiceUuid );
        scanFilters.add( new ScanFilter.Builder().setServiceUuid( serviceUuid ).build() );
    }


    /**
     * Main-looper handler. Listener dispatch and the refresh loop both run on the UI thread, which
     * is why refreshTask can touch views.
     */
    public final Handler          handler  = new Handler( Looper.getMainLooper() );
    /**
     * Held weakly so the controller does not keep the activity reachable.
     */
    public final WeakReference<Activity> activityRef;
    /**
     * Changed only through setState, which also notifies the listener.
     */
    public       MeasurementStatus  state               = MeasurementStatus.STARTED;
    public       BcaFlowListener   listener;
    public       LifecycleListener lifecycleListener;
    public       GattManager       gattManager;
    public       Analysis          analysis;
    /**
     * Chosen during SCANNING and required by advance() before connecting. startScan resets it to
     * null.
     */
    public       BluetoothDevice   targetDevice;
    /**
     * Must be set before services are discovered, because its sex, height and age form the profile
     * written to the device.
     */
    public       UserInfo          userProfile;

    /**
     * Delay between device-list refreshes while scanning, 1000 ms by default.
     */
    public          long                          scanIntervalMs  = 1000L;
    /**
     * Holds the latest sighting per device address. Entries older than expiresAfter are pruned on
     * each scan result.
     */
    public final    Map<String, DeviceSighting>   devicesByAddress = new HashMap<>();
    /**
     * True while a refreshTask run is queued. Because scheduleRefresh and stopScan both use
     * compareAndSet, at most one refresh loop is alive at a time.
     */
    public          AtomicBoolean                 refreshScheduled = new AtomicBoolean( false );
    /**
     * Set by the first close(), so any later call returns at once.
     */
    public          AtomicBoolean                 closed           = new AtomicBoolean( false );
    public final    Runnable                      refreshTask      = new Runnable()
    {
        @Override public void run()
        {
            BcaFlowListener flowListener = listener;
            ArrayList<DeviceSighting> devices = new ArrayList<>( devicesByAddress.values() );
            // The cast requires the listener to be the BCAFlowActivity; any other listener type
            // fails here.
            BCAFlowActivity activity = ( BCAFlowActivity ) flowListener;
            if( devices.size() > 0 )
                activity.setContentVisible( false );
            BCAFlowActivity.FlowPagerAdapter pagesAdapter = activity.pagerAdapter;
            // The device list is pushed to the adapter only while page 0, the device selection
            // page, is showing. On other pages the loop keeps running without updating the list.
            if( ( ( OnboardingBaseBinding ) activity.binding ).pager.getCurrentItem() == 0 )
            {
                DeviceSelectController.DeviceAdapter deviceAdapter = ( ( DeviceSelectController ) pagesAdapter.items.get( 0 ) ).deviceAdapter;
                deviceAdapter.devices.clear();
                deviceAdapter.devices.addAll( devices );
                deviceAdapter.notifyDataSetChanged();
            }
            // The task re-posts itself every scanIntervalMs until stopScan clears the flag. With
            // the default 1000 ms, the list refreshes about once a second.
            if(refreshScheduled.get())
                handler.postDelayed( this, scanIntervalMs);
        }
    };
    /**
     * Bluetooth turning off is reported only after the session has left STARTED; before that it is
     * ignored.
     */
    public final    BroadcastReceiver            bluetoothStateReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive( Context context, Intent intent )
        {
            /* 13 = the adapter is turning off */
            if( "android.bluetooth.adapter.action.STATE_CHANGED".equals( intent.getAction() ) && intent.getIntExtra( "android.bluetooth.adapter.extra.STATE", -1 ) == 13 )
                if( state != MeasurementStatus.STARTED )
                    reportError( BodyScanController.this, new BluetoothOffException() );
        }
    };


    public BodyScanController( Activity activity )
    {
        // Every GATT and scan callback from the manager arrives at this GattEventListener.
        gattManager = new GattManager( activity, new GattEventListener() );
        gattManager.permissionRequestCode = 103;

        /* Needed to check permissions and to ask for bluetooth to be enabled. */
        activityRef = new WeakReference<>( activity );

        lifecycleListener = new LifecycleListener();
        // Registered on the Application, so events for every activity arrive here;
        // LifecycleListener keeps only those for activityRef. close() unregisters it.
        activity.getApplication().registerActivityLifecycleCallbacks( lifecycleListener );

        // Unregistered in close().
        activity.registerReceiver( bluetoothStateReceiver, new IntentFilter( "android.bluetooth.adapter.action.STATE_CHANGED" ) );
    }

    /**
     * Falls back on close() when the object is collected. The closed flag turns a repeated call
     * into a no-op.
     */
    @Override
    public void                  finalize() throws Throwable { super.finalize(); close(); }

    /**
     * Checks whether or not the device offers Bluetooth capabilities and if it is currently enabled.
     */
    public boolean               isBluetoothEnabled() { return gattManager.isBluetoothAvailable(); }

    /**
     * Advances the measurement process, either to prompt for permissions, scan for a device, connect to a device or create a final analysis.
     */
    public void                  advance()
    {
        // Each call moves at most one step. STARTED goes to WAITING_FOR_PERMISSIONS, the radio
        // request or a scan; WAITING_FOR_PERMISSIONS goes to the radio request or a scan;
        // WAITING_FOR_RADIO goes to a scan; SCANNING goes to CONNECTING; WAITING_FOR_INPUT goes to
        // MEASURING; MEASURING goes to COMPLETED. All other states do nothing.
        switch( state )
        {
            case STARTED:
            {
                /* Check Android permissions */
                boolean permissionsGranted = activityRef.get() != null && activityRef.get().checkSelfPermission( Manifest.permission.ACCESS_FINE_LOCATION ) == PackageManager.PERMISSION_GRANTED && activityRef.get().checkSelfPermission( Manifest.permission.ACCESS_COARSE_LOCATION ) == PackageManager.PERMISSION_GRANTED;
                if( !permissionsGranted )
                {
                    // The session stops here. The next advance() from WAITING_FOR_PERMISSIONS goes
                    // on to the radio check.
                    setState( MeasurementStatus.WAITING_FOR_PERMISSIONS );
                    break;
                }

                if( !isBluetoothEnabled() )
                    requestBluetoothOrScan();
                else
                    startScan();
                break;
            }

            case WAITING_FOR_PERMISSIONS:
            {
                requestBluetoothOrScan();
                break;
            }

            case WAITING_FOR_RADIO:
            {
                startScan();
                break;
            }

            case SCANNING:
            {
                // startScan clears targetDevice, so a device has to be chosen after the scan
                // begins.
                if( targetDevice == null )
                    throw new IllegalStateException( "During the scan phase, call setTargetDevice() then next() to select a specific device to perform analysis with." );
                if( state != MeasurementStatus.SCANNING )
                {
                    IllegalStateException e = new IllegalStateException( "The controller must be SCANNING to attempt a device connection" );
                    if( listener != null )
                        handler.post( new DispatchRunnable( this, e ) );
                    break;
                }

                // Scanning and the refresh loop stop before the connection attempt.
                stopScan();
                setState( MeasurementStatus.CONNECTING );

                /* Reuse an existing connection to the same device, otherwise open a new one */
                GattManager manager = gattManager;
                String address = targetDevice.getAddress();
                // If there is no adapter or no address, no connection is opened and the state
                // stays CONNECTING.
                if( manager.adapter != null && address != null )
                {
                    manager.address = address;
                    BluetoothGatt gatt = manager.gatt;
                    // If the existing GATT is for the same device, it is reconnected instead of
                    // opening a second connection.
                    if( gatt != null && gatt.getDevice().getAddress().equals( address ) )
                    {
                        manager.gatt.connect();
                        break;
                    }
                    BluetoothDevice remoteDevice = manager.adapter.getRemoteDevice( manager.address );
                    manager.device = remoteDevice;
                    if( remoteDevice == null )
                        break;
                    // autoConnect false makes a direct connection attempt. Its events arrive on
                    // the manager's gattCallback.
                    manager.gatt = remoteDevice.connectGatt( manager.context, false, manager.gattCallback );
                }
                break;
            }

            case WAITING_FOR_INPUT:
                setState( MeasurementStatus.MEASURING );
                break;

            case MEASURING:
                // Finishing from MEASURING delivers whatever results have arrived so far.
                complete();
                break;

            default:
                break;
        }
    }

    /**
     * Opens the system screen that enables Bluetooth and waits in WAITING_FOR_RADIO.
     * LifecycleListener calls advance() when the activity resumes with the radio on.
     */
    public final void            requestBluetoothOrScan()
    {
        if( !isBluetoothEnabled() )
        {
            Intent btIntent = new Intent( "android.bluetooth.adapter.action.REQUEST_ENABLE" );
            activityRef.get().startActivity( btIntent );
            setState( MeasurementStatus.WAITING_FOR_RADIO );
        }
        else
            startScan();
    }

    /**
     * COMPLETED is set before close(), so the disconnect callback fired inside close() reports no
     * error. The posted analysis is null if no general_data packet arrived.
     */
    public final void            complete()
    {
        setState( MeasurementStatus.COMPLETED );
        Analysis personalizedAnalysis = analysis;
        if( listener != null )
            handler.post( new DispatchRunnable( this, personalizedAnalysis ) );
        close();
    }

    public final void            close()
    {
        // getAndSet lets only the first call do the teardown.
        if( closed.getAndSet( true ) )
            return;

        // stopScan runs while gattManager is still set, because it needs the manager's scan
        // callback.
        stopScan();

        /* Clean up lifecycle listeners so they don't keep a reference to this component from now on */
        if( activityRef.get() != null && lifecycleListener != null )
        {
            activityRef.get().getApplication().unregisterActivityLifecycleCallbacks( lifecycleListener );
            lifecycleListener = null;
        }
        if( activityRef.get() != null && bluetoothStateReceiver != null )
            activityRef.get().unregisterReceiver( bluetoothStateReceiver );

        /* The manager may already have been released */
        GattManager manager = gattManager;
        if( manager != null )
        {
            BluetoothGatt gatt = manager.gatt;
            if( gatt != null )
                gatt.disconnect();
            // The manager's callback is told of the disconnect directly. With the
            // GattEventListener given in the constructor, nothing is reported when the state is
            // CANCELLED or COMPLETED, or when the device is null.
            manager.callback.onDisconnected( manager.gatt, manager.device );

            GattManager closingManager = gattManager;
            BluetoothGatt closingGatt = closingManager.gatt;
            if( closingGatt != null )
                closingGatt.close();
            closingManager.gatt = null;
            // After this the controller cannot be reused, since startScan and the SCANNING step
            // both dereference gattManager.
            gattManager = null;
        }
    }

    public final void            startScan()
    {
        // A new scan forgets the previous selection and all sightings.
        targetDevice = null;
        devicesByAddress.clear();

        GattManager manager = gattManager;
        // The Bluetooth manager and adapter are looked up on first use and cached on the
        // GattManager.
        if( manager.bluetoothManager == null )
            manager.bluetoothManager = ( BluetoothManager ) manager.context.getSystemService( "bluetooth" );
        if( manager.bluetoothManager != null && manager.adapter == null )
            manager.adapter = manager.bluetoothManager.getAdapter();

        ScanSettings.Builder settingsBuilder = new ScanSettings.Builder();
        // Scan settings use the builder defaults. Results go to the manager's scanCallback, which
        // feeds GattEventListener.onScanResult.
        gattManager.adapter.getBluetoothLeScanner().startScan( scanFilters, settingsBuilder.build(), gattManager.scanCallback );
        // The refresh loop starts only if a listener is set.
        scheduleRefresh();
        setState( MeasurementStatus.SCANNING );
    }

    public final void            stopScan()
    {
        // Guarded because close() may have set gattManager to null, or the radio may be off.
        if( gattManager != null && gattManager.isBluetoothAvailable() )
        {
            BluetoothAdapter adapter = gattManager.adapter;
            if( adapter != null )
                adapter.getBluetoothLeScanner().stopScan( gattManager.scanCallback );
        }

        // Clearing the flag also stops refreshTask from re-posting itself, even if a run is
        // already underway.
        if( refreshScheduled.compareAndSet( true, false ) )
            handler.removeCallbacks( refreshTask );
    }

    public final void            scheduleRefresh()
    {
        if( listener == null )
            return;

        if( refreshScheduled.compareAndSet( false, true ) )
            handler.postDelayed( refreshTask, scanIntervalMs );
    }

    /**
     * Errors are dropped when no listener is set.
     */
    public static void           reportError( BodyScanController controller, Throwable error )
    {
        if( controller.listener != null )
            controller.handler.post( new DispatchRunnable( controller, error ) );
    }

    /**
     * Handles one JSON packet from the device.
     *
     * @return true once the device signals that the analysis is finished
     */
    public static boolean handleJson(BodyScanController controller, String json) throws JSONException
    {
        JSONObject packet = new JSONObject( json );
        boolean    done   = false;

        // Only the first general_data packet creates the Analysis; later ones are ignored. A
        // result packet needs general_data to have come first, because analysis is created only
        // here.
        if(controller.analysis == null && packet.has( "general_data" ) )
        {
            controller.analysis = new Analysis();

            Gson       jsonMapper = new Gson();
            JSONObject   generalData = packet.getJSONObject( "general_data" );
            String       generalDataPretty = generalData.toString();
            // The token's generic type lets Gson build a Map<String, String>; the controller
            // passed to it is only stored.
            Map<String, String> parsed = (Map<String, String>)jsonMapper.fromJson( generalDataPretty, new GeneralDataTypeToken( controller ).getType() );
            controller.analysis.putAll( parsed );
        }
        else if( packet.has( "result" ) )
        {
            Gson       jsonMapper = new Gson();
            JSONObject   resultData = packet.getJSONObject( "result" );
            String       resultDataPretty = resultData.toString();
            // Each result packet carries one type/value pair. For example,
            // {"result":{"type":"fat","value":"20.1"}} stores "fat" as "20.1".
            Map<String, String> resultValue = (Map<String, String>)jsonMapper.fromJson( resultDataPretty, new ResultTypeToken( controller ).getType() );
            String                              type = resultValue.get( "type" );
            String                              value = resultValue.get( "value" );
            controller.analysis.put( type, value );
        }
        else if( packet.has( "stop" ) )
            done = true;

        return done;
    }

    public final void            setState( MeasurementStatus state )
    {
        this.state = state;
        String.format( "Current state: %s", this.state.toString() );
        // Without a listener, nothing is posted. Otherwise the notification reaches the listener
        // later, on the main thread.
        if( listener == null )
            return;
        handler.post( new app.dispatch2.DispatchRunnable( this ) );
    }



    /**
     * Watches the controlling activity. A resume after a pause either continues from the Bluetooth
     * prompt or reports an unexpected state, and destroying the activity closes the session.
     */
    public class LifecycleListener extends ActivityLifecycleAdapter
    {
        public        boolean resumePending = false;
        /**
         * States in which a resume after a pause is expected and is not treated as an error.
         */
        public  final List<MeasurementStatus> allowedStates = new ArrayList<>();

        {
            allowedStates.add( MeasurementStatus.STARTED );
            allowedStates.add( MeasurementStatus.WAITING_FOR_PERMISSIONS );
            allowedStates.add( MeasurementStatus.WAITING_FOR_RADIO );
        }


        /**
         * Only pauses of the tracked activity arm the resume check.
         */
        @Override public void onActivityPaused       ( Activity activity )                      { if( activity == activityRef.get() ) resumePending = true; }

        @Override
        public void onActivityResumed( Activity activity )
        {
            if( activity == activityRef.get() )
            {
                /* Resuming while WAITING_FOR_RADIO means the user is back from the screen to enable bluetooth. */
                if( resumePending && state == MeasurementStatus.WAITING_FOR_RADIO )
                {
                    // The flag is cleared only on this path. If the radio is still off, nothing
                    // happens and the state stays WAITING_FOR_RADIO.
                    resumePending = false;
                    if( isBluetoothEnabled() )
                        advance();
                }
                else if( resumePending && !allowedStates.contains( state ) )
                    reportError( BodyScanController.this, new UnexpectedStateException() );
            }
        }

        @Override
        public void onActivityDestroyed( Activity activity )
        {
            if( activity == activityRef.get() )
                close();
        }
    }

    public class GattEventListener extends GattCallback.NoOpGattCallback
    {
        @Override
        public void onScanResult( BluetoothDevice device, int rssi, byte[] scanRecord )
        {
            // Devices without a name are ignored.
            if( device.getName() == null )
                return;

            device.getName();
            device.getAddress();
            // The sighting is replaced each time, so its timestamp is renewed.
            devicesByAddress.put( device.getAddress(), new DeviceSighting( device ) );
            long                 time = new Date().getTime();
            List<String>         prunes = new ArrayList<>();
            for( Map.Entry<String, DeviceSighting> entry : devicesByAddress.entrySet() )
                if( time - entry.getValue().seenAt.getTime() > expiresAfter )
                    prunes.add( entry.getKey() );
            // Keys are collected first so the map is not changed while it is being iterated.
            devicesByAddress.keySet().removeAll( prunes );
            scheduleRefresh();
        }

        @Override
        public void onServicesDiscovered( BluetoothGatt gatt, BluetoothDevice device, List<BluetoothGattService> discoveredServices )
        {
            // This is the first of the connection steps: the profile is written here, and
            // onCharacteristicWrite continues when the write completes.
            if( state == MeasurementStatus.CONNECTING )
            {
                /* Send the user profile as ESC separated values */
                byte[] profileBytes = null;
                UserInfo info = userProfile;
                StringBuilder       buf = new StringBuilder();
                char                esc = (char)0x1b;
                String              userLabel = "FW-bruger";
                // With height 180 and age 30, the result is the label, the string form of sex, 180
                // and 30, separated by ESC characters.
                buf.append( userLabel ).append( esc ).append( info.sex ).append( esc ).append( info.height ).append( esc ).append( info.age );
                try
                { profileBytes = buf.toString().getBytes( "utf8" ); }
                catch( UnsupportedEncodingException e )
                { }
                BluetoothGattService service         = gatt.getService( BluetoothUuids.deviceServiceUuid );
                BluetoothGattCharacteristic target          = service.getCharacteristic( BluetoothUuids.profileCharacteristicUuid );
                GattManager manager = gattManager;
                // If the characteristic is missing, the write is skipped and the state stays
                // CONNECTING.
                if( manager.adapter != null && manager.gatt != null && target != null )
                {
                    target.setValue( profileBytes );
                    manager.gatt.writeCharacteristic( target );
                }
            }
        }

        @Override
        public void onDescriptorWrite( BluetoothGatt gatt, BluetoothGattDescriptor descriptor )
        {
            // The connection steps run in order: profile write, status subscription, then result
            // subscription. The descriptor write for the result subscription moves the state to
            // WAITING_FOR_INPUT.
            if( state == MeasurementStatus.CONNECTING && descriptor.getCharacteristic().getUuid().equals( BluetoothUuids.statusCharacteristicUuid ) )
            {
                /* Status notifications are enabled */
                if( descriptor.getUuid().equals( BluetoothUuids.GattDescriptorUuids.clientConfigDescriptorUuid ) )
                {
                    /* Subscribe to the results */
                    BluetoothGattService service         = gatt.getService( BluetoothUuids.measurementServiceUuid );
                    BluetoothGattCharacteristic readCharacteristic = service.getCharacteristic( BluetoothUuids.resultCharacteristicUuid );
                    gattManager.enableNotifications( readCharacteristic, true );
                }
            }
            else if( state == MeasurementStatus.CONNECTING && descriptor.getCharacteristic().getUuid().equals( BluetoothUuids.resultCharacteristicUuid ) )
                BodyScanController.this.setState( MeasurementStatus.WAITING_FOR_INPUT );
        }

        @Override
        public void onCharacteristicChanged( BluetoothGatt gatt, BluetoothDevice device, BluetoothGattService service, BluetoothGattCharacteristic characteristic, String utf8, int status, byte[] data, String dataString )
        {
            /* We're only subscribed to "analysing" and results */
            if( characteristic.getUuid().equals( BluetoothUuids.statusCharacteristicUuid ) )
            {
                // Status text moves between the two states: "analysing" starts MEASURING and
                // "idling" returns to WAITING_FOR_INPUT. Every other state and text pair is
                // ignored.
                if( state == MeasurementStatus.WAITING_FOR_INPUT && utf8.equals( "analysing" ) )
                    BodyScanController.this.setState( MeasurementStatus.MEASURING );
                else if( state == MeasurementStatus.MEASURING && utf8.equals( "analysing" ) )
                    ;
                else if( state == MeasurementStatus.MEASURING && utf8.equals( "idling" ) )
                    BodyScanController.this.setState( MeasurementStatus.WAITING_FOR_INPUT );
            }
            else if( characteristic.getUuid().equals( BluetoothUuids.resultCharacteristicUuid ) )
            {
                boolean done = false;
                try
                    { done = handleJson( BodyScanController.this, utf8 );                                   }
                catch( JSONException e )
                    { e.printStackTrace(); reportError( BodyScanController.this, e ); }

                // complete() posts the analysis and closes the connection.
                if( done )
                    complete();
            }
        }

        @Override
        public void onCharacteristicWrite( BluetoothGatt gatt, BluetoothDevice device, BluetoothGattService service, BluetoothGattCharacteristic characteristic, String utf8 )
        {
            // The second connection step: once the profile write completes, status notifications
            // are enabled.
            if( state == MeasurementStatus.CONNECTING && characteristic.getUuid().equals( BluetoothUuids.profileCharacteristicUuid ) )
            {
                /* Profile written: subscribe to the status */
                BluetoothGattService target         = gatt.getService( BluetoothUuids.measurementServiceUuid );
                BluetoothGattCharacteristic readTarget = target.getCharacteristic( BluetoothUuids.statusCharacteristicUuid );
                gattManager.enableNotifications( readTarget, true );
            }
        }

        @Override
        public void onCharacteristicRead( BluetoothGatt gatt, BluetoothDevice device, BluetoothGattService service, BluetoothGattCharacteristic characteristic, String utf8 )
            { reportError( BodyScanController.this, new ErrorEvent( utf8, 1 ) ); }

        @Override
        public void onDisconnected( BluetoothGatt gatt, BluetoothDevice device )
        {
            if( device != null )
            {
                device.getName();
                device.getAddress();
            }

            if( device != null && state != MeasurementStatus.CANCELLED && state != MeasurementStatus.COMPLETED )
            {
                // A disconnect during CONNECTING reports ConnectionFailedException; in any other
                // active state it reports DeviceDisconnectedException.
                Exception error = state == MeasurementStatus.CONNECTING ? new ConnectionFailedException( device.getName() ) : new DeviceDisconnectedException( device.getName() );
                BodyScanController.reportError( BodyScanController.this, error );
            }
        }

        @Override
        public void onConnected( BluetoothGatt gatt, BluetoothDevice device )
        {
            MeasurementStatus currentState = state;
            MeasurementStatus connecting   = MeasurementStatus.CONNECTING;
        }
    }

} // BodyScanController /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
