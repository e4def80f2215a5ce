/*
 * Presenter base for requests that show no loading dialog. It keeps the attached view and a
 * CompositeDisposable that collects each request's Disposable; detachView clears both. Its inner
 * BaseObserver decrypts each gateway response, reads the JSON result code and routes it to
 * onSuccess, a re-login, or onCommonError and onServerError, while transport failures become
 * toasts. Unlike BasePresenter, it never calls showProgress or dismissProgress.
 */
package com.synodex.dfxk.base.presenter;

import com.synodex.dfxk.R;
import com.synodex.dfxk.base.contract.IContract;
import com.synodex.dfxk.common.MyApplication;
import com.synodex.dfxk.common.exception.AppExceptionHandler;
import com.synodex.dfxk.manager.ActivityManager;
import com.synodex.dfxk.module_login.view.LoginActivity;
import com.synodex.dfxk.network.bean.NetWorkEntity;
import com.synodex.dfxk.utils.AESUtils;
import com.synodex.dfxk.utils.ALog;
import com.synodex.dfxk.utils.RSAUtil;
import com.synodex.dfxk.utils.SkipUtils;
import com.synodex.dfxk.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONObject;

import retrofit2.HttpException;

public class BaseNoProgressPresenter<V extends IContract.View> implements IContract.Presenter<V> {

    protected V mView;

    /**
     * Created lazily by addSubscribe and nulled by detachView, so a request made after a detach
     * starts a new container.
     */
    private CompositeDisposable mCompositeDisposable;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        if(mCompositeDisposable != null){
            // clear disposes every collected request so none of them calls back into the detached
            // view.
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
        mView = null;
    }

    @Override
    public void addSubscribe(Disposable subscription) {
        if(mCompositeDisposable == null){
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    /**
     * As an inner class, each observer registers with, and reports through, the enclosing
     * presenter's container and mView.
     */
    public abstract class BaseObserver<T> implements Observer<NetWorkEntity<T>> {

        private Disposable disposable;

        protected BaseObserver() {
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            this.disposable = disposable;
            // Registering the Disposable here is what lets detachView cancel this request.
            addSubscribe(disposable);
            // Off by default; a subclass returning true from isCancelable hands the Disposable to
            // the view's enableCancelProgress.
            if(isCancelable()){
                mView.enableCancelProgress(this.disposable);
            }
        }

        @Override
        public void onNext(NetWorkEntity<T> t) {
            try {
                //0000:获取到数据；0001:无数据展示;2001:登录过期;其他code都toast显示message
                String inParams = "";
                // Only responses whose source is "gateway" are decrypted: the RSA-decrypted secret
                // is passed to aesDecrypt in both key arguments. For any other source inParams
                // stays empty, the JSONObject constructor rejects it, and the catch below takes
                // over.
                if ("gateway".equals(t.getSource())) {
                    String secretKey = RSAUtil.decrypt(t.getSecret());
                    //secret就是对称密钥
                    inParams = AESUtils.aesDecrypt((String) t.getData(), secretKey, secretKey);//AES解密
                }
                ALog.i("出参打印",inParams);
                JSONObject inputParams = new JSONObject(inParams);
                String code = inputParams.getString("code");
                String info = "";
                String message = "";
                // For example, "0000" with data gives onSuccess(data, ""), and without data
                // onSuccess("", message); "0001" gives onSuccess("", message); "2001" toasts,
                // starts LoginActivity from the current activity and calls finishAllActivity; any
                // other code toasts its message and calls onCommonError. A missing "message" for
                // "2001" or another code throws.
                switch (code){
                    case "0000"://success -- 有data时只回传data，否则回传message
                        if(inputParams.has("data")) info = inputParams.getString("data");
                        else if(inputParams.has("message")) message = inputParams.getString("message");
                        onSuccess(info,message);
                        break;
                    case "0001"://无数据 -- 只回传message
                        if(inputParams.has("message")) message = inputParams.getString("message");
                        onSuccess("",message);
                        break;
                    case "2001"://需要重新登陆
                        message = inputParams.getString("message");
                        ToastUtils.show(MyApplication.getInstance(),message);
                        SkipUtils.startActivity(ActivityManager.getInstance().currentActivity(), LoginActivity.class,true);
                        ActivityManager.getInstance().finishAllActivity();
                        break;
                    default:
                        message = inputParams.getString("message");
                        ToastUtils.show(MyApplication.getInstance(),message);
                        onCommonError(code, message);
                        break;
                }
            } catch (Exception e){
                // Any exception from decryption, parsing, or a missing code or message ends here,
                // and then neither onSuccess nor onCommonError is called.
                AppExceptionHandler.doHandle(e);
            }
        }

        /**
         * Code "30000" is dropped silently; every other code, including HTTP statuses from
         * onError, goes on to onServerError.
         */
        public void onCommonError(String code, String message){
            switch (code){
                case "30000":
                    break;
                default:
                    onServerError(code, message);
                    break;
            }
        }

        /***
         * 自定义错误信息，含网络错误，服务器正常返回的错误
         *
         * @param code    错误码
         * @param message 错误详细描述
         */
        public void onServerError(String code, String message) {

        }

        /**
         * Receives the data or message of a "0000" or "0001" response.
         */
        protected abstract void onSuccess(String info ,String message);

        @Override
        public void onError(Throwable e) {
            // An HTTP error status such as 404 reaches onCommonError as the string "404" with the
            // exception's message, and no toast is shown for it.
            if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                try {
                    String message = httpException.getMessage();
                    int code = httpException.code();
                    onCommonError(code + "", message);
                    return;
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            // All other failures only toast a generic text chosen by type (no connection, timeout,
            // anything else) and never reach onServerError.
            if (e instanceof UnknownHostException || e instanceof ConnectException) {
                ALog.e("网络请求失败：无网络");
                ToastUtils.show(MyApplication.getInstance(), MyApplication.getInstance().getString(R.string.common_net_error));
            } else if (e instanceof SocketTimeoutException) {
                ALog.e("网络请求失败：请求超时");
                ToastUtils.show(MyApplication.getInstance(), MyApplication.getInstance().getString(R.string.net_over_time));
            } else {
                ALog.e("网络请求失败：其他未知错误" + e.toString());
                ToastUtils.show(MyApplication.getInstance(), MyApplication.getInstance().getString(R.string.net_not_find));
            }
        }

        @Override
        public void onComplete() {

        }

        /**
         * Override to return true so that cancelling the view's progress dialog disposes this
         * request.
         */
        protected boolean isCancelable() {
            return false;
        }
    }
}
