package app.ui;

import android.os.AsyncTask;

import au.com.dorvevik.android.data.model.ApiURL;
import au.com.dorvevik.android.data.service.model.BaseResponseContract;
import au.com.dorvevik.android.data.service.model.HttpConfig;
import au.com.dorvevik.android.data.service.model.HttpResponseStruct;
import au.com.dorvevik.android.model.MessageDetailResponse;
import au.com.dorvevik.android.model.MessageListResponse;
import au.com.dorvevik.android.model.MessageReferenceModel;
import au.com.dorvevik.android.model.MessageSaveResponse;
import au.com.dorvevik.android.model.MessageTaskRequest;
import au.com.dorvevik.android.model.MessageUnreadCountResponse;

/**
 * Give a type of {@link MessageTaskRequest.TaskType} to execute the task.
 *
 */
public final class MessageTask extends AsyncTask<Void, Void, Object> {

    /**
     * Callback interface. Must be implemented when want to get the task result.
     */
    public interface Callback {
    }

    public interface UnreadCountCallback extends Callback{
        void onUnreadCount(int count);
    }

    public interface ReferenceDataCallback extends Callback{
        default void onReferenceDataLoaded(MessageReferenceModel model) { onReferenceData(model); onReferenceDataResult(model); onReferenceDataLoad(); }

        default void onReferenceData(MessageReferenceModel model) { }

        default void onReferenceDataResult(MessageReferenceModel model) { }

        /** Runs once the reference data is handled; a list reloads its first page here. */
        default Object onReferenceDataLoad() { return null; }
    }

    public interface SendCallback extends Callback{
        void onSendResult(boolean isSuccessful);

        default void onSent(boolean isSuccessful) { onSendResult(isSuccessful); }
    }

    public interface SaveCallback extends Callback{
        void onSaveResult(MessageSaveResponse model);

        default void onSaved(MessageSaveResponse model) { onSaveResult(model); }
    }

    public interface DeleteCallback extends Callback{
        void onDeleteFinished(boolean isSuccessful);

        default void onDeleted(boolean isSuccessful) { onDeleteFinished(isSuccessful); }
    }

    public interface ResultCallback extends Callback{
        void onResult(Object result);
    }

    /**
     * message helper.
     */
    private MessageHtmlHelper helper;

    /**
     * callback.
     */
    private Callback callback;

    /**
     * The task request.
     */
    private MessageTaskRequest taskRequest;

    @Override
    protected final Object doInBackground(Void... voids) {
        if (taskRequest == null) {
            return null;
        }

        if (taskRequest.getTaskTypeEnum() == MessageTaskRequest.TaskType.UNREAD_COUNT) {
            HttpResponseStruct result = helper.httpClient.post(ApiURL.DG_UNREAD_MESSAGE_COUNT, null);
            int count = 0;
            if (result.resCode == HttpConfig.HTTPStatus.OK) {
                MessageUnreadCountResponse unreadCountResponse = null;
                unreadCountResponse = (MessageUnreadCountResponse) Formatting.fromJson(result.resStr, MessageUnreadCountResponse.class);
                if (unreadCountResponse != null && unreadCountResponse.Result && unreadCountResponse.Response != null) {
                    count = ((MessageUnreadCountResponse) unreadCountResponse.Response).getMessagesCount();
                }
            }
            return count;
        } else if (taskRequest.getTaskTypeEnum() == MessageTaskRequest.TaskType.REFERENCE_DATA) {
            HttpResponseStruct result = helper.httpClient.post(ApiURL.DG_MESSAGE_REFERENCE_DATA, null);
            if (result.resCode == HttpConfig.HTTPStatus.OK) {
                final MessageReferenceModel messageReferenceModel = (MessageReferenceModel) Formatting.fromJson(result.resStr, MessageReferenceModel.class);
                return messageReferenceModel;
            }
        } else if (taskRequest.getRequest() != null) {
            if (taskRequest.getTaskTypeEnum() == MessageTaskRequest.TaskType.MESSAGE_LIST) {
                final MessageTaskRequest.GetAllMessagesRequest request = (MessageTaskRequest.GetAllMessagesRequest)taskRequest.getRequest();
                HttpResponseStruct result = helper.httpClient.post(ApiURL.DG_MESSAGE_LIST, request);
                if (result.resCode == HttpConfig.HTTPStatus.OK) {
                    final MessageListResponse messageListResponse = (MessageListResponse) Formatting.fromJson(result.resStr, MessageListResponse.class);
                    return messageListResponse;
                }

            } else if (taskRequest.getTaskTypeEnum() == MessageTaskRequest.TaskType.GET_MESSAGE) {

                HttpResponseStruct result = helper.httpClient.post(ApiURL.DG_MESSAGE_VIEW, (MessageTaskRequest.GetOneMessageRequest) taskRequest.getRequest());
                if (result.resCode == HttpConfig.HTTPStatus.OK) {
                    final MessageDetailResponse messageDetailResponse = (MessageDetailResponse) Formatting.fromJson(result.resStrHTML, MessageDetailResponse.class);
                    return messageDetailResponse;
                }
            } else if (taskRequest.getTaskTypeEnum() == MessageTaskRequest.TaskType.SAVE_MESSAGE) {

                HttpResponseStruct result = helper.httpClient.post(ApiURL.DG_MESSAGE_SAVE, (MessageTaskRequest.SaveMessageRequest) taskRequest.getRequest());
                if (result.resCode == HttpConfig.HTTPStatus.OK) {
                    MessageSaveResponse response = null;
                    response = (MessageSaveResponse) Formatting.fromJson(result.resStr, MessageSaveResponse.class);
                    return response;
                }
            }  else if (taskRequest.getTaskTypeEnum() == MessageTaskRequest.TaskType.SEND_MESSAGE) {

                HttpResponseStruct result = helper.httpClient.post(ApiURL.DG_MESSAGE_SEND, (MessageTaskRequest.SendMessageRequest) taskRequest.getRequest());
                boolean isSuccesful = false;
                if (result.resCode == HttpConfig.HTTPStatus.OK) {
                    BaseResponseContract response = null;
                    response = (BaseResponseContract) Formatting.fromJson(result.resStr, BaseResponseContract.class);
                    if (response != null) {
                        isSuccesful = response.Result;
                    }
                }
                return isSuccesful;
            } else if (taskRequest.getTaskTypeEnum() == MessageTaskRequest.TaskType.DELETE_MESSAGE) {

                HttpResponseStruct result = helper.httpClient.post(ApiURL.DG_MESSAGE_DELETE, (MessageTaskRequest.DeleteMessagesRequest) taskRequest.getRequest());
                boolean isSuccesful = false;
                if (result.resCode == HttpConfig.HTTPStatus.OK) {
                    BaseResponseContract response = null;
                    response = (BaseResponseContract) Formatting.fromJson(result.resStr, BaseResponseContract.class);
                    if (response != null) {
                        isSuccesful = response.Result;
                    }
                }
                return isSuccesful;
            }
        }
        return null;
    }

    public MessageTask(MessageHtmlHelper helper, Callback callback, MessageTaskRequest messageTaskRequest) {
        this.helper = helper;
        this.callback = callback;
        this.taskRequest = messageTaskRequest;
    }

    @Override
    protected final void onPostExecute(Object result) {
        if (callback != null) {
            if (taskRequest.getTaskTypeEnum() == MessageTaskRequest.TaskType.UNREAD_COUNT && result != null) {
                ((UnreadCountCallback) callback).onUnreadCount((Integer) result);
            } else if (taskRequest.getTaskTypeEnum() == MessageTaskRequest.TaskType.REFERENCE_DATA && result != null) {
                ((ReferenceDataCallback) callback).onReferenceDataLoaded((MessageReferenceModel) result);
            } else if (taskRequest.getTaskTypeEnum() == MessageTaskRequest.TaskType.SEND_MESSAGE && result != null) {
                ((SendCallback) callback).onSent((boolean) result);
            } else if (taskRequest.getTaskTypeEnum() == MessageTaskRequest.TaskType.SAVE_MESSAGE && result != null) {
                ((SaveCallback) callback).onSaved((MessageSaveResponse) result);
            }  else if (taskRequest.getTaskTypeEnum() == MessageTaskRequest.TaskType.DELETE_MESSAGE && result != null) {
                ((DeleteCallback) callback).onDeleted((boolean) result);
            } else {
                ((ResultCallback) callback).onResult(result);
            }
        }
    }
}
