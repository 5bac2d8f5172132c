// Stand-in for Heap core's JavaScript settings of one web view (Heap's core is not in the tree and not served):
// the key under which heap/bridge/HeapEnvironmentBridge counts the web views it tells about the environment.
package jssettings

class JsSettings
